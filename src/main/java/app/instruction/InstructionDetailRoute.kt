package app.instruction

import kotlinx.serialization.Serializable

/**
 * One instruction: its title and its steps. jsons/instruction_data.json lists them
 * (instructiondata.InstructionItem) and instruction_detail_screen takes one as its argument.
 */
@Serializable
data class InstructionDetailRoute(val title: String, val steps: List<String>)
