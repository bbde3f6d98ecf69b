/*
 * Empty marker type that carries no data, so only its class tells it apart.
 */
package com.drarovan.auspicious.event;

public class LogoutEvent {
}
