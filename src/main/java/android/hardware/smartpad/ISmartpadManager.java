/*
 * Declares the remote calls of the smartpad service that SmartpadManager wraps: paired setters and
 * getters for modes, keyboard plug state and backlights, one-way in-use signals, and handoffs of
 * KeyEvent objects. Every method declares RemoteException, so any call can fail and callers must
 * catch it.
 */
package android.hardware.smartpad;

import android.os.RemoteException;
import android.view.KeyEvent;

/**
 * Binder interface of the smartpad system service, as SmartpadManager calls it.
 */
public interface ISmartpadManager {
	/**
	 * Setters answer with a boolean, and the matching getters read the value back as an int.
	 */
	boolean setSmartpadMode(int mode) throws RemoteException;
	int getSmartpadMode() throws RemoteException;
	boolean setCtpMode(int mode) throws RemoteException;
	int getCtpMode() throws RemoteException;
	boolean setEmrMode(int mode) throws RemoteException;
	int getEmrMode() throws RemoteException;
	boolean setKbdPlugged(boolean plugged) throws RemoteException;
	boolean getKbdPlugged() throws RemoteException;
	boolean setKbdBacklight(int brightness) throws RemoteException;
	int getKbdBacklight() throws RemoteException;
	/**
	 * Separate from setKbdBacklight; in the tests a preview leaves the value read by
	 * getKbdBacklight unchanged.
	 */
	boolean previewKbdBacklight(int brightness) throws RemoteException;
	void keepKbdInuse() throws RemoteException;
	void keepEmrInuse() throws RemoteException;
	boolean setPenKeyBacklight(int brightness) throws RemoteException;
	int getPenKeyBacklight() throws RemoteException;
	boolean onPenKeyEvent(KeyEvent event) throws RemoteException;
	boolean setPenKeyState(int penKeyState) throws RemoteException;
	int getPenKeyState() throws RemoteException;
	void setPenInuse(boolean inuse) throws RemoteException;
	boolean onNextKeyEvent(KeyEvent event, boolean interactive) throws RemoteException;
	boolean onSaveKeyEvent(KeyEvent event, boolean interactive) throws RemoteException;
	boolean setClamMode(int clamMode) throws RemoteException;
	void playHapticAndSoundFeedback(KeyEvent keyEvent) throws RemoteException;
	void onFlatkbdKeyEvent(KeyEvent keyEvent) throws RemoteException;
}
