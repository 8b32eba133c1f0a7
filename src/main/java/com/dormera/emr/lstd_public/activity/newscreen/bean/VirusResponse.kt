/*
 * Carries a read-only list of VirusItem records along with Err and Msg.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean

data class VirusResponse(
    val BingDuXiang: List<VirusItem>,
    val Err: Int,
    val Msg: String,
)
