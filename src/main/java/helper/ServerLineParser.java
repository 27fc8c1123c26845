/*
 * Splits one line on commas into the ServerItem fields, then decodes the config field and scans
 * its lines for the port and the protocol. Missing fields become empty text and unreadable numbers
 * become 0.
 */
package helper;

import android.util.Base64;

import model.ServerItem;

/**
 * Parses one line of the server list: host name, IP, score, ping, speed, country long, country
 * short, VPN sessions, uptime, total users, total traffic, log type, operator, message and the
 * OpenVPN config in base 64, whose remote and proto lines give the port and the protocol.
 */
public class ServerLineParser {

    public static ServerItem parse(String line) {
        String[] parts = line.split(",", -1);
        ServerItem item = new ServerItem();
        item.hostName = part(parts, 0);
        item.ipAddress = part(parts, 1);
        item.score = (int) number(part(parts, 2));
        item.ping = part(parts, 3);
        item.speed = number(part(parts, 4));
        item.countryLong = part(parts, 5);
        item.countryShort = part(parts, 6);
        item.vpnSessions = number(part(parts, 7));
        item.uptime = number(part(parts, 8));
        item.totalUsers = number(part(parts, 9));
        item.totalTraffic = part(parts, 10);
        item.logType = part(parts, 11);
        item.operatorName = part(parts, 12);
        item.operatorMessage = part(parts, 13);
        item.configData = part(parts, 14);
        // Text that is not valid base 64 makes decode throw, and parse throws with it.
        String config = new String(Base64.decode(item.configData, Base64.DEFAULT));
        for (String configLine : config.split("\n")) {
            String[] words = configLine.trim().split("\\s+");
            // For the line remote vpn1.example 443, the words are remote, vpn1.example and 443, so
            // port becomes 443; proto tcp sets protocol to tcp. A later matching line overwrites
            // an earlier one.
            if (words[0].equals("remote") && words.length > 2) {
                item.port = (int) number(words[2]);
            } else if (words[0].equals("proto") && words.length > 1) {
                item.protocol = words[1];
            }
        }
        return item;
    }

    private static String part(String[] parts, int index) {
        // A short line gives empty strings for the fields it lacks, so a blank line still yields
        // an item with all text empty and all numbers 0.
        return index < parts.length ? parts[index] : "";
    }

    private static long number(String text) {
        try {
            // Empty, non-numeric or out-of-range text throws here and gives 0.
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
