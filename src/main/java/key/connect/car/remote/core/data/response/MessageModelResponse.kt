/*
 * Holds one message result whose six fields are all nullable, and compares, hashes and prints
 * instances by value. The constructor takes a presence mask with one bit per field in declaration
 * order, and stores null for every field whose bit is clear. childSerializers lists a serializer
 * only for choices, a list of nullable ChoiceModelResponse items.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

class MessageModelResponse {
	 val id: String?
	 val objectName: String?
	 val created: Long?
	 val model: String?
	 val usage: UsageModelResponse?
	 val choices: List<ChoiceModelResponse?>?

	companion object {
		 // The copy of the plugin's serializer (MessageModelResponseSerializer)
		 fun serializer() = MessageModelResponseSerializer
		 // Slot positions follow the constructor's field order; slots 0 to 4 are null and only
		 // slot 5, for choices, holds a serializer.
		 val childSerializers: Array<KSerializer<*>?> = arrayOf(
			null,
			null,
			null,
			null,
			null,
			ListSerializer(
				key.connect.car.remote.core.data.response.ChoiceModelResponseSerializer.nullable
			)
		)
	}

	// i: bit mask of the fields present in the decoded input
	constructor(
		i: Int,
		id: String?,
		objectName: String?,
		created: Long?,
		model: String?,
		usage: UsageModelResponse?,
		choices: List<ChoiceModelResponse?>?) {
		// Bits 1, 2, 4, 8, 16 and 32 map to id through choices in order. For example, i = 33 keeps
		// id and choices and leaves the other four null even if values were passed for them.
		if (i and 1 == 0) {
			this.id = null
		} else {
			this.id = id
		}
		if (i and 2 == 0) {
			this.objectName = null
		} else {
			this.objectName = objectName
		}
		if (i and 4 == 0) {
			this.created = null
		} else {
			this.created = created
		}
		if (i and 8 == 0) {
			this.model = null
		} else {
			this.model = model
		}
		if (i and 16 == 0) {
			this.usage = null
		} else {
			this.usage = usage
		}
		if (i and 32 == 0) {
			this.choices = null
		} else {
			this.choices = choices
		}
	}

	override fun equals(any: Any?): Boolean {
		if (this === any) {
			return true
		}
		if (any !is MessageModelResponse) {
			return false
		}
		if (id != any.id) {
			return false
		}
		if (objectName != any.objectName) {
			return false
		}
		if (created != any.created) {
			return false
		}
		if (model != any.model) {
			return false
		}
		if (usage != any.usage) {
			return false
		}
		if (choices != any.choices) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		// Each field folds in as 31 * result plus its hash, with null counted as 0, so objects
		// that are equal under equals give equal hashes.
		var result = id?.hashCode() ?: 0
		result = 31 * result + (objectName?.hashCode() ?: 0)
		result = 31 * result + (created?.hashCode() ?: 0)
		result = 31 * result + (model?.hashCode() ?: 0)
		result = 31 * result + (usage?.hashCode() ?: 0)
		result = 31 * result + (choices?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String =
		"MessageModelResponse(id=${id}, objectName=${objectName}, created=${created}, model=${model}, usage=${usage}, choices=${choices})"
}
