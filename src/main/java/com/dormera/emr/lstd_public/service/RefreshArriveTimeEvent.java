/*
 * Has no fields or methods; only its type distinguishes it.
 */
package com.dormera.emr.lstd_public.service;

public class RefreshArriveTimeEvent {
}
