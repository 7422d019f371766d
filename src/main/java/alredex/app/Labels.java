/*
 * Holds every user-interface text of the application in English and Polish, plus a few message and
 * resource-path strings, as enum constants. Each constant keeps its strings tagged with a group
 * prefix and a language suffix. getLabel picks the string whose suffix matches one shared static
 * language and strips both tags. Because the language is a single static value, setLang switches
 * every later lookup at once, and Configuration also reads it to build its property keys.
 */
package alredex.app;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public enum Labels {

	/**
	 * Each argument follows the form "<prefix>.<text>_<LANG>"; the part up to the first dot only
	 * groups the texts and is dropped from the result.
	 */
	TWINREADER_APP("ui.AlreDex_EN",
			"ui.AlreDex_PL"),
	INFO_TITLE("ui.Message_EN", "ui.Informacja_PL"),
	WORD_COUNT_LABEL("ui.Word count : _EN", "ui.Liczba słów : _PL"),
	TEST_TEXT_COUNT_LABEL("ui.Test text count : _EN", 
			"ui.Ilość tekstów testowych : _PL"),
	TEXT_MODEL_BORDERS_TITLE("ui. Text_EN", "ui. Tekst_PL"),
	TEXT_IN_COLUMNS_RADIO_BUTTON("ui. in column(s)_EN", "ui. w kolumnach_PL"),
	TEXT_IN_CELL_RADIO_BUTTON("ui. in cell_EN", "ui. w komórce_PL"),
	DISPLAY_MODE_BORDERS_TITLE("ui. Display mode_EN", "ui. Tryb wyświetlania_PL"),
	DISPLAY_AROUND_WORD_RADIO_BUTTON("ui. word_EN", "ui. słowo_PL"),
	DISPLAY_AROUND_CELL_RADIO_BUTTON("ui. cell_EN", "ui. komórka_PL"),
	DEFAULT_SLIDER_LABEL("ui. Slider_EN", "ui. Suwak_PL"),
	READING_SPEED_SLIDER_LABEL("ui. Reading speed_EN",
			"ui. Prędkość czytania_PL"),
	COLUMN_WIDTH_SLIDER_LABEL("ui. Column width_EN", 
			"ui. Szerokość kolumny_PL"),
	COLUMN_COUNT_SLIDER_LABEL("ui. Column count_EN", "ui. Ilość kolumn_PL"),
	FONT_SIZE_SLIDER_LABEL("ui. Font size_EN", "ui. Rozmiar czcionki_PL"),
	GENERATE_TEXT_BUTTON("ui.New text_EN", "ui.Nowy tekst_PL"),
	PLAY_BUTTON("ui.Play_EN", "ui.Czytaj_PL"),
	PAUSE_BUTTON("ui.Pause_EN", "ui.Pauza_PL"),
	STOP_BUTTON("ui.Stop_EN", "ui.Stop_PL"),
	PREV_SCREEN_BUTTON("ui.Previous screen_EN", "ui.Poprzedni ekran_PL"),
	NEXT_SCREEN_BUTTON("ui.Next screen_EN", "ui.Następny ekran_PL"),
	CONFIRM_ANSWERS_BUTTON("ui.Confirm answers_EN", "ui.Zatwierdź odpowiedzi_PL"),
	CONFIRM_RESULT_BUTTON("ui.Confirm result_EN", "ui.Zatwierdź wynik_PL"),
	TEXT_FILE_PROBLEM_OCCURS_EXCEPTION("ui. Problem with text file occurs._EN", 
			"ui. Wystąpił problem z plikiem tekstowym._PL"),
	IO_EXCEPTION_MESSAGE("ui. Problem with file occurs._EN",
			"ui. Wystąpił problem z plikiem._PL"),
	PROPERTIES_FILE_NOT_FOUND_EXCEPTION("configuration. Properties file not found."
			+ "_EN", "configuration. Nie znalezion pliku properties._PL"),
	PROPERTIES_FILE_PROBLEM_EXCEPTION("configuration. Problem with properties file"
			+ " occurs._EN",
			"configuration. Wystąpił problem z plikiem properties._PL"),
	SCREEN_SLIDER_STATE_CHANGED("controller.SCREEN_SLIDER_STATE_CHANGED_EN",
			"controller.SCREEN_SLIDER_STATE_CHANGED_PL"),
	/**
	 * Only the first dot is cut, so later dots stay: with EN this yields
	 * "/resources/texts/howToUseFR_EN.txt".
	 */
	STARTING_PLAYER_TEXT_PATH("mainFrame./resources/texts/howToUseFR_EN.txt_EN",
			"mainFrame./resources/texts/howToUseFR_PL.txt_PL"),
	/**
	 * The leading space and the newlines after the first dot are kept in the returned text.
	 */
	PAUSED_DATA("speedTesterTable. \n\n\n\n\n  ---  PAUSED --- _EN",
			"speedTesterTable. \n\n\n\n\n  ---  PAUZA --- _PL"),
	USER_READING_TIME_LABEL("speedTesterResult. Reading time:_EN", 
			"speedTesterResult. Czas czytania:_PL"),
	USER_READING_SPEED_WPM_LABEL("speedTesterResult. Reading speed "
			+ "(words per minute):_EN", 
			"speedTesterResult. Prędkość czytania (słowa na minutę):_PL"),
	UESR_UNDERSTANDING_LABEL("speedTesterResult. Understanding:_EN", 
			"speedTesterResult. Zrozumienie:_PL"),
	PERCENT("speedTesterResult.%_EN", "speedTesterResult.%_PL"),
	SECOND("speedTesterResult.s._EN", "speedTesterResult.s._PL"),
	DEFAULT_QUESTION("speedTesterResult.The generated file is invalid_EN", 
			"speedTesterResult.Niewłaściwy plik._PL"),
	DEFAULT_ANSWER("speedTesterResult.The generated file is invalid_EN", 
			"speedTesterResult.Niewłaściwy plik._PL"),
	DEFAULT_TEST_TEXT("speedTesterResult.The test text has not " +
			"been properly initialized_EN",
			 "speedTesterResult.Testowy tekst nie został poprawnie " +
			 "zainicjowany._PL"),
	SCHULTZ_COLUMN_COUNT_SLIDER_LABEL("ui. Column count_EN", 
			"ui. Ilość kolumn_PL"),
	SCHULTZ_ROW_COUNT_SLIDER_LABEL("ui. Row count_EN", 
			"ui. Ilość wierszy_PL"),
	RESOLVING_TIME_LABEL("ui.Time : _EN", "ui.Czas : _PL"),
	ACTUAL_CELL_TO_CLICK_LABEL("ui.Next number : _EN", "ui.Kolejna liczba : _PL");
	
	public static final String ENGLISH_LANG = "EN";
	
	public static final String POLISH_LANG = "PL";
	
	private static final Log log = LogFactory.getLog(Labels.class);

	private String labelNames[];
	
	/**
	 * Shared by all constants and defaulting to English; a null or unknown value makes every
	 * getLabel return "".
	 */
	private static String lang = ENGLISH_LANG;

	/**
	 * Varargs lets a constant hold any number of language variants, in any order, since getLabel
	 * matches them by suffix.
	 */
	private Labels(final String... labelName) {
		this.labelNames = labelName;
	}
	
	public static String getLang() {
		return lang;
	}
	
	public static void setLang(final String lang) {
		Labels.lang = lang;
	}
	
	/**
	 * Scans all variants for the current language, e.g. "ui.Play_EN" with lang "EN": the suffix
	 * "_EN" matches and the result is substring(3, 7) = "Play".
	 */
	public String getLabel() {

		String label = "";
		for (final String s : labelNames) {
			// Assumes every stored string has at least three characters and ends in an underscore
			// plus a two-letter code.
			final String langSuffix = s.substring(s.length() - 3, s.length());
			if (langSuffix.equals("_" + lang)) {
				// If more than one variant matches, the last one wins; if none matches, the empty
				// string set above is returned.
				label = s.substring(s.indexOf('.') + 1, s.length() - 3);
			}
		}
		return label;
	}

}
