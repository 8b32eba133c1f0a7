/*
 * Pairs a VirusNumTable with Err and Msg; only the table can be reassigned.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean

data class VirusNumResponse(
        var BingDuLiangBiao:VirusNumTable,
        val Err: Int,
        val Msg: String,
)
