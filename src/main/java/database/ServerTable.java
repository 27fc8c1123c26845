/*
 * CREATE gives each row an autoincrement _id, so ordering by _id follows insert order. is_old and
 * is_starred default to 0 when an insert leaves them out.
 */
package database;

/**
 * The server table; COLUMNS is in the order that the server list reads by index.
 */
public class ServerTable {

    /**
     * Positions mirror CREATE, so host_name is index 1 and is_starred is 19; adding or moving a
     * name shifts every index after it.
     */
    public static final String[] COLUMNS = {
            "_id", "host_name", "ip_address", "score", "ping", "speed", "country_long",
            "country_short", "vpn_sessions", "uptime", "total_users", "total_traffic", "log_type",
            "operator_name", "operator_message", "config_data", "port", "protocol", "is_old",
            "is_starred"
    };

    public static final String CREATE = "CREATE TABLE server ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, host_name TEXT, ip_address TEXT, "
            + "score INTEGER, ping TEXT, speed INTEGER, country_long TEXT, country_short TEXT, "
            + "vpn_sessions INTEGER, uptime INTEGER, total_users INTEGER, total_traffic TEXT, "
            + "log_type TEXT, operator_name TEXT, operator_message TEXT, config_data TEXT, "
            + "port INTEGER, protocol TEXT, is_old INTEGER DEFAULT 0, is_starred INTEGER DEFAULT 0)";
}
