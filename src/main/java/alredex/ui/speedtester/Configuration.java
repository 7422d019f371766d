/*
 * Reads the speed tester settings from a properties resource on the classpath and keeps them in
 * one lazily created shared instance. Every key is suffixed with the current language from Labels,
 * so each language has its own test-file count and paths. A missing or non-numeric count falls
 * back to a default that is stored back. I/O failures surface as the unchecked
 * PropertiesFileIOException with a localised message.
 */
package alredex.ui.speedtester;

import alredex.app.Labels;
import alredex.ui.commons.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Configuration {

	/**
	 * Base key names; callers append the language suffix, and for paths also a file number, at
	 * lookup time.
	 */
	private enum Key {
		TEST_FILE_COUNT("speedTester.testFileCount", "1"),
		TEST_FILE_PATH("speedTester.testFilePath", 
				"/resources/texts/en/default" + ".xml");
		private String name;
		private String defaultValue;

		private Key(final String name, final String defaultValue) {
			this.name = name;
			this.defaultValue = defaultValue;
		}

		public String getName() {
			return name;
		}

		public String getDefaultValue() {
			return defaultValue;
		}
	}

	private static final Log log = LogFactory.getLog(Configuration.class);

	private static final String PROP_FILE_NAME = "/speedTester.properties";

	/**
	 * Created on the first getInstance call, which loads the file; later calls return the same
	 * object.
	 */
	private static Configuration configuration = null;

	/**
	 * Stays -1 until getTestFilePath has been called at least once.
	 */
	private int currentNumOfFile = -1;

	private Properties properties;

	private Configuration() throws PropertiesFileIOException {
		init();
	}

	public static Configuration getInstance() throws PropertiesFileIOException {
		if (configuration == null) {
			configuration = new Configuration();
		}
		return configuration;
	}

	private void init() throws PropertiesFileIOException {
		properties = new Properties();
		try {
			log.debug("After boolean newFileCreated = file.createNewFile();");
			// Resolved from the classpath root because the name starts with a slash.
			try (final InputStream in = Utils.class.getResourceAsStream(PROP_FILE_NAME)) {
				properties.load(in);
			}
		} catch (final FileNotFoundException e) {
			// Checked I/O errors become an unchecked exception carrying a label in the current
			// language.
			throw new PropertiesFileIOException(
					Labels.PROPERTIES_FILE_NOT_FOUND_EXCEPTION.getLabel());
		} catch (final IOException e) {
			throw new PropertiesFileIOException(
					Labels.PROPERTIES_FILE_PROBLEM_EXCEPTION.getLabel());
		}
	}

	public int getCurrentNumOfFile() {
		return currentNumOfFile;
	}

	/**
	 * For file 2 in Polish this reads key "speedTester.testFilePath2_PL" and returns null when
	 * that key is absent; the number is remembered either way.
	 */
	public String getTestFilePath(final int numOfFile) {
		final String testFilePath = properties.getProperty(
				Key.TEST_FILE_PATH.getName() + numOfFile + "_" + Labels.getLang());
		currentNumOfFile = numOfFile;
		return testFilePath;
	}

	/**
	 * Writes a key without a file number, e.g. "speedTester.testFilePath_EN".
	 */
	public void setTestFilePath(final String testFilePath) {
		properties.setProperty(
				Key.TEST_FILE_PATH.getName() + "_" + Labels.getLang(), 
				testFilePath);
	}

	public int getTestFileCount() {
		int testFileCount;
		try {
			final String prop = 
					properties.getProperty(Key.TEST_FILE_COUNT.getName() + "_" 
							+ Labels.getLang());
			// An absent or empty count, like a non-numeric one below, falls back to the default of
			// 1.
			if ((prop == null) || (prop.equals(""))) {
				testFileCount = Integer.parseInt(Key.TEST_FILE_COUNT.getDefaultValue());
				setTestFileCount("" + testFileCount);
				// Persists the default so the value is there next time; this can throw
				// PropertiesFileIOException.
				store();
			} else {
				testFileCount = Integer.parseInt(prop);
			}
		} catch (final NumberFormatException e) {
			testFileCount = Integer.parseInt(Key.TEST_FILE_COUNT.getDefaultValue());
			setTestFileCount("" + testFileCount);
			store();
		}
		return testFileCount;
	}

	public void setTestFileCount(final String count) {
		properties.setProperty(Key.TEST_FILE_COUNT.getName() + "_" + Labels.getLang(), count);
	}

	public void store() throws PropertiesFileIOException {
		// Writes to the file-system path "/speedTester.properties", not to the classpath resource
		// read in init.
		try (final FileOutputStream out = new FileOutputStream(new File(PROP_FILE_NAME))) {
			properties.store(out, "");
		} catch (final FileNotFoundException e) {
			throw new PropertiesFileIOException(
					Labels.PROPERTIES_FILE_NOT_FOUND_EXCEPTION.getLabel());
		} catch (final IOException e) {
			throw new PropertiesFileIOException(
					Labels.PROPERTIES_FILE_PROBLEM_EXCEPTION.getLabel());
		}
	}

}
