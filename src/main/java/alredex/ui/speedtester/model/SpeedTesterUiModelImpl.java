package alredex.ui.speedtester.model;

/**
 * Implementation for speed tester model.
 */
public class SpeedTesterUiModelImpl implements SpeedTesterUiModel {

}
