/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.dormera.emr.lstd_public.event;

public class OutComeEvent {
}
