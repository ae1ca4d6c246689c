/*
 * Holds every value it is handed in public fields for tests to inspect: setters store and always
 * return true, getters read the field back, in-use calls count or flag, and key-event calls keep
 * the event and answer whether it was non-null; no range is checked.
 */
package android.hardware.smartpad;

import android.view.KeyEvent;

/**
 * Stand-in for the smartpad system service and the device behind it (touch controller, pen
 * digitizer, keyboard, LEDs, haptics). It keeps the device's state in fields, takes what it is
 * handed and answers from that state. Test sources only: never part of the main jar.
 */
public class SmartpadServiceStandIn implements ISmartpadManager {
	public int smartpadMode;
	public int ctpMode;
	public int emrMode = SmartpadManager.EMR_MODE_DISABLE;
	public boolean kbdPlugged;
	public int kbdBacklight;
	public int previewedKbdBacklight;
	public int penKeyBacklight;
	public int penKeyState;
	public int clamMode;
	public boolean penInuse;
	public int kbdInuseCount;
	public int emrInuseCount;
	public KeyEvent penKeyEvent;
	public KeyEvent nextKeyEvent;
	public boolean nextInteractive;
	public KeyEvent saveKeyEvent;
	public boolean saveInteractive;
	public KeyEvent feedbackKeyEvent;
	public KeyEvent flatkbdKeyEvent;

	@Override
	public boolean setSmartpadMode(int mode) {
		smartpadMode = mode;
		return true;
	}

	@Override
	public int getSmartpadMode() {
		return smartpadMode;
	}

	@Override
	public boolean setCtpMode(int mode) {
		ctpMode = mode;
		return true;
	}

	@Override
	public int getCtpMode() {
		return ctpMode;
	}

	@Override
	public boolean setEmrMode(int mode) {
		emrMode = mode;
		return true;
	}

	@Override
	public int getEmrMode() {
		return emrMode;
	}

	@Override
	public boolean setKbdPlugged(boolean plugged) {
		kbdPlugged = plugged;
		return true;
	}

	@Override
	public boolean getKbdPlugged() {
		return kbdPlugged;
	}

	@Override
	public boolean setKbdBacklight(int brightness) {
		kbdBacklight = brightness;
		return true;
	}

	@Override
	public int getKbdBacklight() {
		return kbdBacklight;
	}

	@Override
	public boolean previewKbdBacklight(int brightness) {
		previewedKbdBacklight = brightness;
		return true;
	}

	@Override
	public void keepKbdInuse() {
		kbdInuseCount++;
	}

	@Override
	public void keepEmrInuse() {
		emrInuseCount++;
	}

	@Override
	public boolean setPenKeyBacklight(int brightness) {
		penKeyBacklight = brightness;
		return true;
	}

	@Override
	public int getPenKeyBacklight() {
		return penKeyBacklight;
	}

	@Override
	public boolean onPenKeyEvent(KeyEvent event) {
		penKeyEvent = event;
		return event != null;
	}

	@Override
	public boolean setPenKeyState(int state) {
		penKeyState = state;
		return true;
	}

	@Override
	public int getPenKeyState() {
		return penKeyState;
	}

	@Override
	public void setPenInuse(boolean inuse) {
		penInuse = inuse;
	}

	@Override
	public boolean onNextKeyEvent(KeyEvent event, boolean interactive) {
		nextKeyEvent = event;
		nextInteractive = interactive;
		return event != null;
	}

	@Override
	public boolean onSaveKeyEvent(KeyEvent event, boolean interactive) {
		saveKeyEvent = event;
		saveInteractive = interactive;
		return event != null;
	}

	@Override
	public boolean setClamMode(int mode) {
		clamMode = mode;
		return true;
	}

	@Override
	public void playHapticAndSoundFeedback(KeyEvent keyEvent) {
		feedbackKeyEvent = keyEvent;
	}

	@Override
	public void onFlatkbdKeyEvent(KeyEvent keyEvent) {
		flatkbdKeyEvent = keyEvent;
	}
}
