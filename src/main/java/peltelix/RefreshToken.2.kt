// Parts of RefreshToken.kt moved aside until their parts are in the build; not compiled.
// ---- from RefreshToken.kt near line 58
                }?.also { _ ->
                    session?.apply {
                        // The account is matched by its first car's id, and the store receives
                        // that existing account, not the new token.
                        val eligibleAccount = accountsFlow.value.firstOrNull {
                            it.cars.firstOrNull()?.id == accountId
                        }
                        eligibleAccount?.run {
                            accountStore.update(eligibleAccount)
                        }
                    }
