/*
 * Creates a new PatientContraller on every invoke call, as a Function0 that can back a lazy
 * property.
 */
package com.dormera.emr.lstd_public.activity.newscreen.bean.activity

import com.dormera.emr.lstd_public.controller.PatientContraller

import kotlin.jvm.functions.Function0

/**
 *  PatientContraller 的懒加载工厂
 */
internal object NCPSimplePatientContrallerFactory : Function0<PatientContraller> {
    override fun invoke(): PatientContraller {
        return PatientContraller()
    }

}
