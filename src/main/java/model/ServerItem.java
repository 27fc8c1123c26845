/*
 * Filled by ServerLineParser from one line, except port and protocol, which come from the decoded
 * config. Host name and IP together identify a server in diffs and star updates.
 */
package model;

/**
 * One VPN server of the list.
 */
public class ServerItem {
    public String hostName;
    public String ipAddress;
    public int score;
    public String ping;
    public long speed;
    public String countryLong;
    public String countryShort;
    public long vpnSessions;
    public long uptime;
    public long totalUsers;
    public String totalTraffic;
    public String logType;
    public String operatorName;
    public String operatorMessage;
    public String configData;
    public int port;
    public String protocol;
    public boolean isStarred;
}
