/*
 * A container of InterviewPayload objects; all of its behaviour comes from BaseDO.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler.models;

import brasator.com.aasaan_http_core.models.BaseDO;

public class InterViewDO extends BaseDO<InterviewPayload> {
}
