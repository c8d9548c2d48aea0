/*
 * Runnable that reports a connected state to the owner's activity through
 * DemoActivity.updateState, passing true with the country and IP taken from the held server
 * credentials.
 */
package app.connect;

import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.x.vpn.free.proxy.unblock.vpnmaster.DemoActivity;

public class ConnectTask implements Runnable {
    public final DemoActivity.ServerConnectTask owner;
    public final ServerCredentials credentials;

    @Override
    public void run() {
        DemoActivity.updateState(owner.activity, true,
                credentials.getCountry(), credentials.getIp());
    }

    public ConnectTask(DemoActivity.ServerConnectTask owner, ServerCredentials credentials) {
        this.owner = owner;
        this.credentials = credentials;
    }
}
