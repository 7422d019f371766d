/*
 * Overrides the default Metal theme's control colour, returning one shared opaque white
 * ColorUIResource instead.
 */
package alredex.ui.commons.view;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * Metal theme with white backgrounds.
 */
public class WhiteTheme extends DefaultMetalTheme {

	private static final ColorUIResource WHITE = new ColorUIResource(255, 255, 255);

	@Override
	public ColorUIResource getControl() {
		return WHITE;
	}

}
