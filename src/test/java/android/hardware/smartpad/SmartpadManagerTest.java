package android.hardware.smartpad;

import static android.hardware.smartpad.SmartpadManager.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SmartpadManagerTest {
	/**
	 * Declared before manager because field initializers run in order; swapping the two would pass
	 * null to managerFor.
	 */
	private final SmartpadServiceStandIn service = new SmartpadServiceStandIn();
	private final SmartpadManager manager = managerFor(service);
	/**
	 * One DOWN event shared by the tests; the assertSame checks use it to prove the manager
	 * forwards the object itself.
	 */
	private final KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_STYLUS_BUTTON_PRIMARY);

	private static SmartpadManager managerFor(ISmartpadManager service) {
		return new SmartpadManager(RuntimeEnvironment.getApplication(), service);
	}

	@Test
	public void smartpadModeReadsBack() {
		assertTrue(manager.setSmartpadMode(SMARTPAD_MODE_RAW_TOUCH));
		assertEquals(SMARTPAD_MODE_RAW_TOUCH, manager.getSmartpadMode());
	}

	@Test
	public void ctpModeReadsBack() {
		assertTrue(manager.setCtpMode(CTP_MODE_DISABLE));
		assertEquals(CTP_MODE_DISABLE, manager.getCtpMode());
	}

	@Test
	public void emrModeReadsBack() {
		assertTrue(manager.setEmrMode(EMR_MODE_ENABLE));
		assertEquals(EMR_MODE_ENABLE, manager.getEmrMode());
	}

	@Test
	public void kbdPluggedReadsBack() {
		assertTrue(manager.setKbdPlugged(true));
		assertTrue(manager.getKbdPlugged());
	}

	@Test
	public void kbdBacklightReadsBackAndPreviewGoesThroughItsOwnCall() {
		assertTrue(manager.setKbdBacklight(100));
		assertTrue(manager.previewKbdBacklight(40));
		assertEquals(40, service.previewedKbdBacklight);
		assertEquals(100, manager.getKbdBacklight());
	}

	@Test
	public void penKeyBacklightReadsBack() {
		assertTrue(manager.setPenKeyBacklight(PEN_KEY_LED_STATE_ON));
		assertEquals(PEN_KEY_LED_STATE_ON, manager.getPenKeyBacklight());
	}

	@Test
	public void penKeyStateReadsBack() {
		assertTrue(manager.setPenKeyState(PEN_KEY_STATE_ON));
		assertEquals(PEN_KEY_STATE_ON, manager.getPenKeyState());
	}

	@Test
	public void inUseSignalsReachTheService() {
		manager.keepKbdInuse();
		manager.keepEmrInuse();
		manager.setPenInuse(true);
		// Counts of 1 show that each keep call reached the service exactly once.
		assertEquals(1, service.kbdInuseCount);
		assertEquals(1, service.emrInuseCount);
		assertTrue(service.penInuse);
	}

	@Test
	public void keyEventsArriveUnchangedAndAnswersComeBack() {
		assertTrue(manager.onPenKeyEvent(event));
		// Checked before the null call below, which overwrites penKeyEvent with null.
		assertSame(event, service.penKeyEvent);
		assertTrue(manager.onNextKeyEvent(event, true));
		assertTrue(manager.onSaveKeyEvent(event, true));
		assertFalse(manager.onPenKeyEvent(null));
		manager.playHapticAndSoundFeedback(event);
		manager.onFlatkbdKeyEvent(event);
		assertSame(event, service.nextKeyEvent);
		assertTrue(service.nextInteractive);
		assertSame(event, service.saveKeyEvent);
		assertTrue(service.saveInteractive);
		assertSame(event, service.feedbackKeyEvent);
		assertSame(event, service.flatkbdKeyEvent);
	}

	@Test
	public void clamModeArrives() {
		assertTrue(manager.setClamMode(CLAM_MODE_OPEN));
		assertEquals(CLAM_MODE_OPEN, service.clamMode);
	}

	@Test
	public void modeStringsNameEachValueAndUnknownOtherwise() {
		assertEquals("KBD_WITH_MOUSE", smartpadModeString(SMARTPAD_MODE_KBD_WITH_MOUSE));
		assertEquals("KBD_NO_MOUSE", smartpadModeString(SMARTPAD_MODE_KBD_NO_MOUSE));
		assertEquals("PEN", smartpadModeString(SMARTPAD_MODE_PEN));
		assertEquals("RAW_TOUCH", smartpadModeString(SMARTPAD_MODE_RAW_TOUCH));
		assertEquals("NO_CTP_NO_EMR", smartpadModeString(SMARTPAD_MODE_NO_CTP_NO_EMR));
		assertEquals("UNKNOWN", smartpadModeString(-1));
		assertEquals("KBD_WITH_MOUSE", ctpModeString(CTP_MODE_KBD_WITH_MOUSE));
		assertEquals("KBD_NO_MOUSE", ctpModeString(CTP_MODE_KBD_NO_MOUSE));
		assertEquals("DISABLE", ctpModeString(CTP_MODE_DISABLE));
		assertEquals("RAW_TOUCH", ctpModeString(CTP_MODE_RAW_TOUCH));
		// A constant from the smartpad group is expected to fall outside the ctp names and give
		// UNKNOWN.
		assertEquals("UNKNOWN", ctpModeString(SMARTPAD_MODE_NO_CTP_NO_EMR));
		assertEquals("DISABLE", emrModeString(EMR_MODE_DISABLE));
		assertEquals("ENABLE", emrModeString(EMR_MODE_ENABLE));
		assertEquals("UNKNOWN", emrModeString(CTP_MODE_KBD_NO_MOUSE));
		assertEquals("OFF", penKeyStateString(PEN_KEY_STATE_OFF));
		assertEquals("ON", penKeyStateString(PEN_KEY_STATE_ON));
		assertEquals("UNKNOWN", penKeyStateString(-1));
		assertEquals("OPEN", clamModeString(CLAM_MODE_OPEN));
		assertEquals("CLOSE", clamModeString(CLAM_MODE_CLOSE));
		assertEquals("UNKNOWN", clamModeString(-1));
	}

	@Test
	public void nullOrFailingServiceGivesFallbacksAndLogsAnError() {
		// Three broken cases: no service at all, a checked RemoteException and an unchecked
		// runtime exception; each must be absorbed rather than propagated.
		assertFallbacks(null, null);
		RemoteException remote = new RemoteException("binder died");
		assertFallbacks(throwing(remote), remote);
		IllegalStateException runtime = new IllegalStateException("service broke");
		assertFallbacks(throwing(runtime), runtime);
	}

	private static ISmartpadManager throwing(Throwable thrown) {
		// Every interface method throws the given Throwable. RemoteException is declared on all of
		// them and IllegalStateException is unchecked, so the proxy rethrows both unwrapped and
		// assertSame can match the logged throwable.
		return (ISmartpadManager) Proxy.newProxyInstance(ISmartpadManager.class.getClassLoader(),
				new Class<?>[] { ISmartpadManager.class }, (proxy, method, args) -> { throw thrown; });
	}

	private void assertFallbacks(ISmartpadManager broken, Throwable thrown) {
		// Clears earlier log items so that the count below covers only this manager.
		ShadowLog.clear();
		SmartpadManager m = managerFor(broken);
		assertFalse(m.setSmartpadMode(SMARTPAD_MODE_PEN));
		assertEquals(-1, m.getSmartpadMode());
		assertFalse(m.setCtpMode(CTP_MODE_DISABLE));
		assertEquals(-1, m.getCtpMode());
		assertFalse(m.setEmrMode(EMR_MODE_ENABLE));
		assertEquals(-1, m.getEmrMode());
		assertFalse(m.setKbdPlugged(true));
		assertFalse(m.getKbdPlugged());
		assertFalse(m.setKbdBacklight(10));
		assertEquals(-1, m.getKbdBacklight());
		assertFalse(m.previewKbdBacklight(10));
		m.keepKbdInuse();
		m.keepEmrInuse();
		assertFalse(m.setPenKeyBacklight(PEN_KEY_LED_STATE_ON));
		assertEquals(-1, m.getPenKeyBacklight());
		assertFalse(m.onPenKeyEvent(event));
		assertFalse(m.setPenKeyState(PEN_KEY_STATE_ON));
		assertEquals(-1, m.getPenKeyState());
		m.setPenInuse(true);
		assertFalse(m.onNextKeyEvent(event, true));
		assertFalse(m.onSaveKeyEvent(event, true));
		assertFalse(m.setClamMode(CLAM_MODE_OPEN));
		m.playHapticAndSoundFeedback(event);
		m.onFlatkbdKeyEvent(event);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SmartpadManager");
		// 24 equals the interface's method count, one error log per call, so void calls must log
		// too.
		assertEquals(24, logs.size());
		for (ShadowLog.LogItem item : logs) {
			assertEquals(Log.ERROR, item.type);
			// For the null service, thrown is null, so the logged error must carry no throwable.
			assertSame(thrown, item.throwable);
		}
	}
}
