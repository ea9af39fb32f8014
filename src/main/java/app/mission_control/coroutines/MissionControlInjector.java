/*
 * Entry point through which the generated component injects a MissionControlFragment.
 */
package app.mission_control.coroutines;

import co.mellaren.app.mission_control.MissionControlFragment;

public interface MissionControlInjector {
    public abstract void injectMissionControlFragment(MissionControlFragment fragment);
}
