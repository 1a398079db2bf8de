/*
 * Gson model for one filterable option: JSON keys map to fields through SerializedName, while
 * isSelected has no JSON key and holds selection state that can be changed on the object itself.
 */
package com.qualalix.hoponindia.ui.gallery

import com.google.gson.annotations.SerializedName

data class FilterOption(
    @SerializedName("count")
    val count: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("sequence")
    private val sequence: Int? = 0,
    @SerializedName("tenant_id")
    private val tenantId: Int? = 0,
    @SerializedName("step_one_id")
    private val stepOneId: Int? = 0,
    @SerializedName("secondary_name")
    val secondaryName: String? = "",
    @SerializedName("step_two_id")
    private val stepTwoId: Int? = 0,
    var isSelected: Boolean? = false
) {
    /**
     * getIsSelected and setIsSelected read and write the same isSelected property, so both forms
     * change one shared value.
     */
    fun getIsSelected(): Boolean? {
        return isSelected
    }

    fun setIsSelected(isSelected: Boolean?) {
        this.isSelected = isSelected
    }

    override fun toString(): String {
        return "Steps(count=$count, id=$id, image=$image, name=$name, sequence=$sequence, tenantId=$tenantId, stepOneId=$stepOneId, secondaryName=$secondaryName, stepTwoId=$stepTwoId, isSelected=$isSelected)"
    }
}
