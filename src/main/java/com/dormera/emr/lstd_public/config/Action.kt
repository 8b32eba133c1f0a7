/*
 * Shared string constants: short identifiers such as newCreate and ncpId, plus a set of Chinese
 * title labels prefixed TITLE_TYPE.
 */
package com.dormera.emr.lstd_public.config

const val NEW_CREATE ="newCreate"

const val NCP_ID ="ncpId"

const val TITLE ="title"

const val TITLE_TYPE_IMP ="初步诊断"
const val TITLE_TYPE_ECG ="心电图"
const val TITLE_TYPE_TRACK ="行动轨迹"
const val TITLE_TYPE_RETURN ="转归"
const val TITLE_TYPE_MDS ="症状"
const val TITLE_TYPE_TEM = "体温"
const val TITLE_TYPE_BP ="血压"

const val TITLE_TYPE_EH ="流行病史"

const val TIME = "time"

const val COVID = "COVID"
