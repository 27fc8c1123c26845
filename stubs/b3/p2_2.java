// Stand-in for the ads SDK (not served by any registry here): the ads service that the settings
// manager prepares; nothing here reads what it is handed.
package b3;

import android.os.RemoteException;

import c4.i10;

public class p2_2 {
    public void L2(m2_2 listener) throws RemoteException {
    }

    public void Z2(i10 adapterCreator) throws RemoteException {
    }
}
