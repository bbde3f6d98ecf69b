/*
 * Marker class with no fields or methods; receivers can react only to its type.
 */
package com.drarovan.auspicious.event;

public class LoginSuccessEvent {
}
