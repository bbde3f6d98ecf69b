/*
 * Carries no state; the instance itself is the whole message, identified by its class.
 */
package com.drarovan.auspicious.event;

public class UpdateOrderEvent {
}
