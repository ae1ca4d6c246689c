/*
 * Drives SmartpadManager by hand against SmartpadServiceStandIn and prints what each call answers,
 * then repeats a read with no service bound.
 */
package android.hardware.smartpad;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example: the framework's part, done by hand. Run it with `mvn -q test -Dtest=SmartpadExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartpadExample {
	@Test
	public void run() {
		SmartpadManager manager = new SmartpadManager(RuntimeEnvironment.getApplication(),
				new SmartpadServiceStandIn());

		manager.setSmartpadMode(SmartpadManager.SMARTPAD_MODE_PEN);
		System.out.println("smartpad mode: " + SmartpadManager.smartpadModeString(manager.getSmartpadMode()));

		manager.setKbdBacklight(128);
		System.out.println("keyboard backlight: " + manager.getKbdBacklight());

		KeyEvent penKey = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_STYLUS_BUTTON_PRIMARY);
		System.out.println("pen key event handled: " + manager.onPenKeyEvent(penKey));

		// A null service makes getSmartpadMode fall back to -1, which smartpadModeString prints as
		// UNKNOWN, as SmartpadManagerTest expects.
		SmartpadManager unbound = new SmartpadManager(RuntimeEnvironment.getApplication(), null);
		System.out.println("without a service: " + SmartpadManager.smartpadModeString(unbound.getSmartpadMode()));
	}
}
