/*
 * Stand-in for the applet viewer: it does the host's part and no more. It gives the applet a stub
 * whose "lang" parameter is the first argument (EN or PL), calls init() from the main thread, then
 * start(), and shows the applet in an 800x600 window. Run against the built classes:
 * java -cp "target/classes:target/lib/*" example/SpeedTesterViewer.java PL
 */
import alredex.app.SpeedTesterApplet;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class SpeedTesterViewer {

	public static void main(final String[] args) throws Exception {
		final String lang = args.length > 0 ? args[0] : "EN";
		final SpeedTesterApplet applet = new SpeedTesterApplet();
		applet.setStub(new AppletStub() {
			@Override
			public boolean isActive() {
				return true;
			}

			@Override
			public URL getDocumentBase() {
				return null;
			}

			@Override
			public URL getCodeBase() {
				return null;
			}

			@Override
			public String getParameter(final String name) {
				return "lang".equals(name) ? lang : null;
			}

			@Override
			public AppletContext getAppletContext() {
				return null;
			}

			@Override
			public void appletResize(final int width, final int height) {
			}
		});
		applet.init();
		applet.start();
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				final JFrame frame = new JFrame();
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.add(applet);
				frame.setSize(800, 600);
				frame.setVisible(true);
			}
		});
	}

}
