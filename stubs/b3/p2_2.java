// Stand-in for the ads SDK (not served by any registry here): the ads service that the settings
// manager prepares; it keeps what it is handed.
package b3;

import android.os.RemoteException;

import c4.i10;

public class p2_2 {
    public m2_2 listener;
    public i10 adapterCreator;

    public void L2(m2_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void Z2(i10 adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }
}
