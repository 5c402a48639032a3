// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.system;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;

/**
 * Network address and name of this machine.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * @return the IP address of this machine, e.g. "192.168.0.10"
     */
    public static String getHostAddress() {
        return getAddress().getHostAddress();
    }

    /**
     * @return the host name of this machine
     */
    public static String getHostName() {
        return getLocalHost().getHostName();
    }

    /**
     * @return the hardware address of the network card of the host address, e.g.
     *         "00-1A-2B-3C-4D-5E"; null if it has none
     */
    public static String getMACAddress() {
        try {
            NetworkInterface card = NetworkInterface.getByInetAddress(getAddress());
            byte[] mac = card == null ? null : card.getHardwareAddress();
            if (mac == null || mac.length == 0) {
                return null;
            }
            StringBuilder text = new StringBuilder();
            for (byte b : mac) {
                text.append(text.length() > 0 ? "-" : "").append(String.format("%02X", b));
            }
            return text.toString();
        } catch (SocketException e) {
            return null;
        }
    }

    /**
     * The local host's address; when the host name leads to the loopback address, the first IPv4
     * address of an active network card instead.
     */
    private static InetAddress getAddress() {
        InetAddress localHost = getLocalHost();
        if (localHost.isLoopbackAddress()) {
            try {
                for (NetworkInterface card : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (card.isUp() && !card.isLoopback()) {
                        for (InetAddress address : Collections.list(card.getInetAddresses())) {
                            if (address instanceof Inet4Address) {
                                return address;
                            }
                        }
                    }
                }
            } catch (SocketException e) {
                // keep the loopback address
            }
        }
        return localHost;
    }

    /**
     * The local host; the loopback address when the host name can't be resolved.
     */
    private static InetAddress getLocalHost() {
        try {
            return InetAddress.getLocalHost();
        } catch (UnknownHostException e) {
            return InetAddress.getLoopbackAddress();
        }
    }
}
