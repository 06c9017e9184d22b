/*
 * Computes a per-machine identifier that stays the same across calls while the host, OS and user
 * are unchanged.
 */
package esign.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * 客户端信息
 */
public class ClientInfo {

    /**
     * 本机的稳定标识: 主机名、操作系统和用户名的MD5
     */
    public static String getDefaultEquipId() {
        String host;
        try {
            host = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            // An unresolvable host falls back to a fixed name, so an id is still produced.
            host = "localhost";
        }
        return Md5Utils.md5(host + System.getProperty("os.name") + System.getProperty("user.name"));
    }
}
