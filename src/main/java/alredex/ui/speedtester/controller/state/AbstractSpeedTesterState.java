/*
 * Base for the state classes: it holds the controller and the context, so subclasses can change
 * the panel and switch the context's state.
 */
package alredex.ui.speedtester.controller.state;

import alredex.ui.speedtester.controller.SpeedTesterUiController;

public class AbstractSpeedTesterState {
  
  protected SpeedTesterUiController controller;
  protected SpeedTestContext context;
  
  public AbstractSpeedTesterState (SpeedTesterUiController controller, SpeedTestContext context) {
    this.controller = controller;
    this.context = context;
  }

}
