/*
 * Switches the shared language of Labels and checks the exact text one label yields, leading space
 * included.
 */
package alredex.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The label of each language is cut out of its entry.
 */
public class LabelsTest {

	@Test
	public void theEntryOfTheLanguageLosesItsPrefixAndSuffixOnly() {
		Labels.setLang(Labels.ENGLISH_LANG);
		assertEquals(" Font size", Labels.FONT_SIZE_SLIDER_LABEL.getLabel());
		assertEquals("/resources/texts/howToUseFR_EN.txt",
				Labels.STARTING_PLAYER_TEXT_PATH.getLabel());
		Labels.setLang(Labels.POLISH_LANG);
		assertEquals(" Rozmiar czcionki", Labels.FONT_SIZE_SLIDER_LABEL.getLabel());
		// A code with no entry is expected to yield an empty label, not English.
		Labels.setLang("DE");
		assertEquals("", Labels.FONT_SIZE_SLIDER_LABEL.getLabel());
	}

}
