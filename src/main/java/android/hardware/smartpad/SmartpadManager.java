/*
 * Forwards smartpad requests to the ISmartpadManager service object supplied at construction: the
 * smartpad, CTP and EMR modes, Kbd connection and backlight, pen key state and backlight, clam
 * mode, key events and feedback. Every instance method follows one pattern: if the service
 * reference is null it logs and returns a failure value, otherwise it makes the call.
 * RemoteException and any other Exception are caught and logged, and the failure value is
 * returned. The failure value is false for boolean methods, -1 for int methods and an early return
 * for void methods. Static helpers turn the int constants into labels for logging.
 */
package android.hardware.smartpad;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;

public class SmartpadManager {
	private static final String TAG = "SmartpadManager";
    /**
     * Broadcast action and extra-key strings are declared for other code; no method in this class
     * reads them.
     */
    public static final String ACTION_SMARTPAD_STATE = "android.hardware.smartpad.action.SMARTPAD_STATE";
	public static final String SMARTPAD_MODE = "smartpad_mode";
	public static final String CTP_MODE = "ctp_mode";
	public static final String EMR_MODE = "emr_mode";
	public static final String KBD_CONNECTED = "kbd_connected";
	public static final String KBD_BACKLIGHT = "kbd_backlight";
	public static final String PENKEY_BACKLIGHT = "penkey_backlight";
	public static final String PENKEY_STATE = "penkey_state";
	public static final String CLAM_MODE = "clam_mode";
	/**
	 * These are the values penKeyStateString labels; getPenKeyState's failure value of -1 falls
	 * outside them.
	 */
	public static final int PEN_KEY_STATE_OFF = 0;
	public static final int PEN_KEY_STATE_ON = 1;
	/**
	 * The smartpad and CTP mode numbers overlap but do not all mean the same thing. For example, 2
	 * is PEN as a smartpad mode but DISABLE as a CTP mode. So smartpadModeString(2) gives "PEN"
	 * while ctpModeString(2) gives "DISABLE", and the caller must pick the helper that matches the
	 * source of the value.
	 */
	public static final int SMARTPAD_MODE_KBD_WITH_MOUSE = 0;
	public static final int SMARTPAD_MODE_KBD_NO_MOUSE = 1;
	public static final int SMARTPAD_MODE_PEN = 2;
	public static final int SMARTPAD_MODE_RAW_TOUCH = 3;
	public static final int SMARTPAD_MODE_NO_CTP_NO_EMR = 4;
	public static final int CTP_MODE_KBD_WITH_MOUSE = 0;
	public static final int CTP_MODE_KBD_NO_MOUSE = 1;
	public static final int CTP_MODE_DISABLE = 2;
	public static final int CTP_MODE_RAW_TOUCH = 3;
	/**
	 * EMR modes use 2 and 3 rather than 0 and 1, so emrModeString(0) and emrModeString(1) both
	 * give "UNKNOWN".
	 */
	public static final int EMR_MODE_ENABLE = 3;
	public static final int EMR_MODE_DISABLE = 2;
	public static final int PEN_KEY_LED_STATE_ON = 1;
	public static final int PEN_KEY_LED_STATE_OFF = 0;
	/**
	 * The clam values are the inputs clamModeString labels; this class can set the clam mode but
	 * has no call to read it back.
	 */
	public static final int CLAM_MODE_OPEN = 1;
	public static final int CLAM_MODE_CLOSE = 0;

	private final Context mContext;
	private final ISmartpadManager mService;
	
	/**
	 * Maps each of the five smartpad mode values to a label and anything else to "UNKNOWN". For
	 * example, 4 gives "NO_CTP_NO_EMR", and -1 from a failed getSmartpadMode gives "UNKNOWN".
	 */
	public static final String smartpadModeString(int smartpadMode) {
		String str;
		switch (smartpadMode) {
		case SMARTPAD_MODE_KBD_WITH_MOUSE:
			str = "KBD_WITH_MOUSE";
			break;
		case SMARTPAD_MODE_KBD_NO_MOUSE:
			str = "KBD_NO_MOUSE";
			break;
		case SMARTPAD_MODE_PEN:
			str = "PEN";
			break;
		case SMARTPAD_MODE_RAW_TOUCH:
			str = "RAW_TOUCH";
			break;
		case SMARTPAD_MODE_NO_CTP_NO_EMR:
			str = "NO_CTP_NO_EMR";
			break;
		default:
			str = "UNKNOWN";
			break;
		}
		return str;
	}
	
	/**
	 * Covers CTP values 0 to 3; 4, which is valid as a smartpad mode, gives "UNKNOWN" here.
	 */
	public static final String ctpModeString(int ctpMode) {
		String str;
		switch (ctpMode) {
		case CTP_MODE_KBD_WITH_MOUSE:
			str = "KBD_WITH_MOUSE";
			break;
		case CTP_MODE_KBD_NO_MOUSE:
			str = "KBD_NO_MOUSE";
			break;
		case CTP_MODE_DISABLE:
			str = "DISABLE";
			break;
		case CTP_MODE_RAW_TOUCH:
			str = "RAW_TOUCH";
			break;
		default:
			str = "UNKNOWN";
			break;
		}

		return str;
	}
	
	/**
	 * Only 2 and 3 are recognised, matching the EMR_MODE constants.
	 */
	public static final String emrModeString(int emrMode) {
		String str;
		switch (emrMode) {
		case EMR_MODE_DISABLE:
			str = "DISABLE";
			break;
		case EMR_MODE_ENABLE:
			str = "ENABLE";
			break;
		default:
			str = "UNKNOWN";
			break;
		}

		return str;
	}
	
	/**
	 * Used with getPenKeyState's result, where a failed call (-1) shows as "UNKNOWN".
	 */
	public static final String penKeyStateString(int penKeyState) {
		String str;
		switch (penKeyState) {
		case PEN_KEY_STATE_OFF:
			str = "OFF";
			break;
		case PEN_KEY_STATE_ON:
			str = "ON";
			break;
		default:
			str = "UNKNOWN";
			break;
		}
		return str;
	}

	/**
	 * Open is 1 and close is 0, so any other value, including -1, gives "UNKNOWN".
	 */
	public static final String clamModeString(int clamMode) {
        String str;
        switch (clamMode) {
            case CLAM_MODE_OPEN:
                str = "OPEN";
                break;
                
            case CLAM_MODE_CLOSE:
                str = "CLOSE";
                break;

            default:
                str = "UNKNOWN";
                break;
        }

        return str;
    }

	/**
	 * A null service is accepted here rather than rejected, so each later call takes its logged
	 * failure path instead of throwing.
	 */
	public SmartpadManager(Context context, ISmartpadManager service) {
		mContext = context;
		mService = service;
	}
	
	/**
	 * The mode is not range-checked here; a value such as 7 is passed to the service unchanged,
	 * and the service's boolean is returned as is.
	 */
	public boolean setSmartpadMode(int mode) {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return false;
			}
			return mService.setSmartpadMode(mode);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in setSmartpadMode", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in setSmartpadMode", e);
		}
		return false;
	}

	/**
	 * The failure value -1 lies outside the valid modes 0 to 4, so it cannot be mistaken for a
	 * real mode.
	 */
	public int getSmartpadMode() {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return -1;
			}
			return mService.getSmartpadMode();
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in getSmartpadMode", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in getSmartpadMode", e);
		}
		return -1;
	}

	/**
	 * The class sends CTP mode independently of setSmartpadMode and does nothing here to keep the
	 * two consistent.
	 */
	public boolean setCtpMode(int mode) {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return false;
			}
			return mService.setCtpMode(mode);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in setCtpMode", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in setCtpMode", e);
		}
		return false;
	}

	/**
	 * A result of -1 means the service was null or the call threw; a valid CTP mode is 0 to 3.
	 */
	public int getCtpMode() {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return -1;
			}
			return mService.getCtpMode();
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in getCtpMode", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in getCtpMode", e);
		}
		return -1;
	}

	/**
	 * The expected inputs are EMR_MODE_DISABLE (2) and EMR_MODE_ENABLE (3), but no check is made
	 * before forwarding.
	 */
	public boolean setEmrMode(int mode) {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return false;
			}
			return mService.setEmrMode(mode);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in setEmrMode", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in setEmrMode", e);
		}
		return false;
	}

	/**
	 * As with the other getters, -1 signals failure rather than a mode.
	 */
	public int getEmrMode() {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return -1;
			}
			return mService.getEmrMode();
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in getEmrMode", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in getEmrMode", e);
		}
		return -1;
	}

	public boolean setKbdPlugged(boolean plugged) {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return false;
			}
			return mService.setKbdPlugged(plugged);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in setKbdPlugged", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in setKbdPlugged", e);
		}
		return false;
	}

	/**
	 * The result is false both when the service reports false and when the call failed, and a
	 * caller cannot tell these apart.
	 */
	public boolean getKbdPlugged() {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return false;
			}
			return mService.getKbdPlugged();
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in getKbdPlugged", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in getKbdPlugged", e);
		}
		return false;
	}

	/**
	 * The brightness is forwarded without clamping; any limits are applied by the service, if at
	 * all.
	 */
	public boolean setKbdBacklight(int brightness) {
		 
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return false;
			}
			return mService.setKbdBacklight(brightness);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in setKbdBacklight", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in setKbdBacklight", e);
		}
		return false;
	}
	
	/**
	 * A -1 result is the failure value, not a brightness.
	 */
	public int getKbdBacklight() {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return -1;
			}
			return mService.getKbdBacklight();
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in getKbdBacklight", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in getKbdBacklight", e);
		}
		return -1;
	}

	/**
	 * This is a separate service entry point from setKbdBacklight; any difference in effect is
	 * decided by the service.
	 */
	public boolean previewKbdBacklight(int brightness) {
		 
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return false;
			}
			return mService.previewKbdBacklight(brightness);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in previewKbdBacklight", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in previewKbdBacklight", e);
		}
		return false;
	}
	
	/**
	 * Failures are only logged, so a caller has no way to learn that the request did not reach the
	 * service.
	 */
	public void keepKbdInuse() {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return;
			}
			mService.keepKbdInuse();
			return;
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in keepKbdInuse", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in keepKbdInuse", e);
		}
		// This return is reached only after one of the catch blocks has logged an exception.
		return;
	}

	/**
	 * Same pattern as keepKbdInuse; the method simply falls off the end after a caught exception.
	 */
	public void keepEmrInuse() {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return;
			}
			mService.keepEmrInuse();
			return;
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in keepEmrInuse", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in keepEmrInuse", e);
		}
	}

	/**
	 * The brightness goes to the service unchecked, and false covers both rejection and a failed
	 * call.
	 */
	public boolean setPenKeyBacklight(int brightness) {
		 
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return false;
			}
			return mService.setPenKeyBacklight(brightness);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in setPenKeyBacklight", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in setPenKeyBacklight", e);
		}
		return false;
	}

	public int getPenKeyBacklight() {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return -1;
			}
			return mService.getPenKeyBacklight();
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in getPenKeyBacklight", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in getPenKeyBacklight", e);
		}
		return -1;
	}

	/**
	 * The service's answer is returned directly; false results both from the service declining the
	 * event and from a null service or a thrown exception.
	 */
	public boolean onPenKeyEvent(KeyEvent event) {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return false;
			}
			return mService.onPenKeyEvent(event);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in onPenKeyEvent", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in onPenKeyEvent", e);
		}
		return false;
	}

	/**
	 * The values are meant to be the PEN_KEY_STATE constants 0 or 1 but are not validated here.
	 */
	public boolean setPenKeyState(int penKeyState) {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return false;
			}
			return mService.setPenKeyState(penKeyState);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in setPenKeyState", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in setPenKeyState", e);
		}
		return false;
	}

	/**
	 * The failure value -1 is outside the 0/1 state range, which penKeyStateString shows as
	 * "UNKNOWN".
	 */
	public int getPenKeyState() {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return -1;
			}
			return mService.getPenKeyState();
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in getPenKeyState", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in getPenKeyState", e);
		}
		return -1;
	}

	/**
	 * Void, so a null service or a failed call leaves the caller unaware.
	 */
	public void setPenInuse(boolean inuse) {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return;
			}
			mService.setPenInuse(inuse);
			return;
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in setPenInuse", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in setPenInuse", e);
		}
	}

	/**
	 * Both the event and the interactive flag are passed through unchanged; the boolean result has
	 * the same mixed meaning as onPenKeyEvent's.
	 */
	public boolean onNextKeyEvent(KeyEvent event, boolean interactive) {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return false;
			}
			return mService.onNextKeyEvent(event, interactive);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in onNextKeyEvent", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in onNextKeyEvent", e);
		}
		return false;
	}

	/**
	 * Same forwarding and failure handling as onNextKeyEvent, through a separate service method.
	 */
	public boolean onSaveKeyEvent(KeyEvent event, boolean interactive) {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return false;
			}
			return mService.onSaveKeyEvent(event, interactive);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in onSaveKeyEvent", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in onSaveKeyEvent", e);
		}
		return false;
	}

	/**
	 * The service's result is returned; no value check is made against CLAM_MODE_OPEN or
	 * CLAM_MODE_CLOSE.
	 */
	public boolean setClamMode(int clamMode) {
        try {
            if (mService == null) {
                Log.e(TAG, "mService is NULL!");
                return false;
            }
            return mService.setClamMode(clamMode);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in setClamMode", e);
        } catch (Exception e) {
            Log.e(TAG, "Exception in setClamMode", e);
        }
        return false;
    }
	
	/**
	 * Fire-and-forget: the key event is handed to the service, and errors are logged only.
	 */
	public void playHapticAndSoundFeedback(KeyEvent keyEvent) {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return;
			}
			mService.playHapticAndSoundFeedback(keyEvent);
			return;
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in playHapticAndSoundFeedback", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in playHapticAndSoundFeedback", e);
		}
		return;
	}

	/**
	 * The key event is forwarded as is; like the other void methods, it reports nothing back to
	 * the caller on failure.
	 */
	public void onFlatkbdKeyEvent(KeyEvent keyEvent) {
		try {
			if (mService == null) {
				Log.e(TAG, "mService is NULL!");
				return;
			}
			mService.onFlatkbdKeyEvent(keyEvent);
			return;
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in onFlatkbdKeyEvent", e);
		} catch (Exception e) {
			Log.e(TAG, "Exception in onFlatkbdKeyEvent", e);
		}
		return;
	}
	
	
}
