/*
 * Typed list container for YoutubeDO items, inheriting its behaviour from BaseListDO.
 */
package com.brasator.candidate.ui.aasaanyoutube.model;

import com.brasator.candidate.base.models.BaseListDO;

public class YoutubeListDO extends BaseListDO<YoutubeDO> {
}
