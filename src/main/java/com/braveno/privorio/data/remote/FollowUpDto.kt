package com.braveno.privorio.data.remote

import com.google.gson.annotations.SerializedName

/** One follow-up row. */
data class FollowUpDto(
    @SerializedName("id")            val id: String?,
    @SerializedName("user_id")       val userId: String?,
    @SerializedName("reachable")     val reachable: String?,
    @SerializedName("is_visited")    val isVisited: String?,
    @SerializedName("type")          val type: String?,
    @SerializedName("next_follow_up_date") val nextFollowUpDate: String?,
    @SerializedName("monthly_sale")  val monthlySale: String?,
    @SerializedName("remark1")       val remark1: String?,
    @SerializedName("remark2")       val remark2: String?,
    @SerializedName("tag")           val tag: String?,
    @SerializedName("reach_count")   val reachCount: String?,
    @SerializedName("created_at")    val createdAt: String?
)
