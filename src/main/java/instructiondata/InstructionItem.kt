package instructiondata

/** An instruction of jsons/instruction_data.json: the instruction screen's argument under another name. */
typealias InstructionItem = app.instruction.InstructionDetailRoute
