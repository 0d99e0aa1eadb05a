package com.pelnotra.origamimyanmar.models

/** A push message's data, parsed from its JSON. */
class NotificationVO(var showAd: String? = null, var title: String? = null, var description: String? = null)
