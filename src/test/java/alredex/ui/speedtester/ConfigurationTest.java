/*
 * Checks that the number of test files is stored separately for each language, so a value set for
 * one language leaves another language's value unchanged.
 */
package alredex.ui.speedtester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import alredex.app.Labels;

import org.junit.Test;

/**
 * Settings are kept per language.
 */
public class ConfigurationTest {

	@Test
	public void theTestFileCountIsSetAndReadForTheCurrentLanguage() {
		Configuration configuration = Configuration.getInstance();
		Labels.setLang("XX");
		// Language "XX" has no file entries, so the path for file 1 is null.
		assertNull(configuration.getTestFilePath(1));
		configuration.setTestFileCount("3");
		assertEquals(3, configuration.getTestFileCount());
		Labels.setLang(Labels.POLISH_LANG);
		assertEquals(2, configuration.getTestFileCount());
	}

}
