package alredex.ui.speedtester.model;

/**
 * Model of the speed tester.
 */
public interface SpeedTesterUiModel {

}
