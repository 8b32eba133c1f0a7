/*
 * Immutable event object that carries a single integer state value.
 */
package com.dormera.emr.lstd_public.event

class RefreshSuccessEvent (val state: Int)
