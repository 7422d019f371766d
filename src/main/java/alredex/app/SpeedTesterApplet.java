/*
 * Starts the speed tester as an applet. It reads the language from the applet parameters and
 * installs a white Metal theme. On the event dispatch thread it then builds the model, the
 * controller and its panel. Finally it asks the controller's context for a first text.
 */
package alredex.app;

import alredex.ui.commons.view.WhiteTheme;
import alredex.ui.speedtester.controller.SpeedTesterUiController;
import alredex.ui.speedtester.controller.SpeedTesterUiControllerImpl;
import alredex.ui.speedtester.model.SpeedTesterUiModel;
import alredex.ui.speedtester.model.SpeedTesterUiModelImpl;

import java.awt.Color;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalTheme;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SpeedTesterApplet extends JApplet {

	private static final Log log = LogFactory.getLog(SpeedTesterApplet.class);
	
	@Override
	public void init() {
		// Null when the page gives no "lang" parameter, in which case labels resolve to "" and
		// property keys end in "_null".
		final String lang = this.getParameter("lang");
		// The theme is set before the look and feel is installed so that Metal picks it up when it
		// loads.
		setTheme(new WhiteTheme());
		updateLookAndFeel();
		try {
			// Builds the components on the event dispatch thread and makes init wait until that
			// work is finished.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
					// Set before the panel is built so that every label and configuration key
					// created there uses this language.
					Labels.setLang(lang);
					addSpeedTesterPanel();
				}
			});
		} catch (final Exception ex) {
			// Failures are printed and thrown on, so the host reports that init failed.
			ex.printStackTrace();
			System.err.println("createGUI didn't complete successfully");
			throw new IllegalStateException("createGUI didn't complete successfully", ex);
		}
	}
	
	/*Choose the look and feel.*/
	private void setTheme(final MetalTheme theme) {
		MetalLookAndFeel.setCurrentTheme(theme);
	}

	/*Change the look and feel and update the window.*/
	private void updateLookAndFeel() {
		try {
			UIManager.setLookAndFeel("javax.swing.plaf."
					+ "metal.MetalLookAndFeel");
			SwingUtilities.updateComponentTreeUI(this);
		} catch (final Exception ex) {
			// The error is only printed, and the applet keeps the look and feel it had before.
			System.out.println(ex);
		}
	}

	/**
	 * Order matters: the controller wraps the model, its panel is initialised and added, and only
	 * then is a text generated to fill it.
	 */
	private void addSpeedTesterPanel() {
		setSize(800, 600);
		setBackground(Color.WHITE);
		final SpeedTesterUiModel speedTesterUiModel = 
				new SpeedTesterUiModelImpl();				 
		final SpeedTesterUiController speedTesterUiController = 
				new SpeedTesterUiControllerImpl(speedTesterUiModel);
		speedTesterUiController.getSpeedTesterPanel()
				.initSpeedTesterPanel();
		if (speedTesterUiController.getSpeedTesterPanel() != null	) {
			add(speedTesterUiController.getSpeedTesterPanel());
		}
		speedTesterUiController.getSpeedTestContext().generateText();
	}

}
