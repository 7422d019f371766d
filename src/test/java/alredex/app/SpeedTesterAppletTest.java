package alredex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alredex.ui.commons.view.WhiteTheme;
import alredex.ui.speedtester.view.SpeedTesterPanel;

import java.applet.AppletStub;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Test;

/**
 * Starts the applet as its host does: a stub that answers the "lang" parameter, init() off the
 * event dispatch thread, then start().
 */
public class SpeedTesterAppletTest {

	/**
	 * Word count and short text of each English test file.
	 */
	private static final Map<String, String> ENGLISH_TESTS = new HashMap<String, String>();
	static {
		ENGLISH_TESTS.put("Word count : 467", "The mill at the bend of t...");
		ENGLISH_TESTS.put("Word count : 472", "The night train to the co...");
	}

	static SpeedTesterPanel startApplet(final String lang) throws Exception {
		SpeedTesterApplet applet = new SpeedTesterApplet();
		applet.setStub((AppletStub) Proxy.newProxyInstance(AppletStub.class.getClassLoader(),
				new Class<?>[] {AppletStub.class},
				(proxy, method, args) -> "getParameter".equals(method.getName())
						&& "lang".equals(args[0]) ? lang : null));
		applet.init();
		applet.start();
		return (SpeedTesterPanel) applet.getContentPane().getComponent(0);
	}

	@Test
	public void startShowsWordCountAndShortTextOfAnEnglishTest() throws Exception {
		final SpeedTesterPanel panel = startApplet(Labels.ENGLISH_LANG);
		SwingUtilities.invokeAndWait(() -> {
			assertTrue(MetalLookAndFeel.getCurrentTheme() instanceof WhiteTheme);
			String wordCount = panel.getWordCountLabel().getText();
			assertTrue(wordCount, ENGLISH_TESTS.containsKey(wordCount));
			assertEquals(ENGLISH_TESTS.get(wordCount), panel.getSpeedTesterTable().getValueAt(0, 0));
			assertEquals("", panel.getSpeedTesterTable().getValueAt(1, 0));
			assertTrue(panel.getPlayButton().isVisible());
			assertTrue(panel.getGenerateTextButton().isVisible());
			assertFalse(panel.getConfirmAnswerButton().isVisible());
			assertFalse(panel.getConfirmResultButton().isVisible());
		});
	}

}
