/*
 * Event holder whose constructor replaces the default true flag with the caller's value.
 */
package com.drarovan.auspicious.event;

//应用切换到前台或后台
public class AppCustomLifeEvent {

    public boolean isStart = true;//应用是否切换到前台

    public AppCustomLifeEvent(boolean isStart) {
        this.isStart = isStart;
    }
}
