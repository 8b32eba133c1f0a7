/*
 * Event type with no data; an instance on its own is the whole signal.
 */
package com.dormera.emr.lstd_public.event

class RefreshUserInfoEvent()
