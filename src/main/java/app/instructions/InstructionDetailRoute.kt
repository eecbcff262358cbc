package app.instructions

/** The argument of instruction_detail_screen under the name the step links use. */
typealias InstructionDetailRoute = app.instruction.InstructionDetailRoute
