/*
 * Re-adds each fake account to the store, deletes each other non-demo account by its id string,
 * and leaves demo accounts alone.
 */
package app.account.auth

suspend fun refreshCarAccounts(repository: AccountRepository) {
    repository.accountsFlow.value.forEach { storedAccount ->
        if (storedAccount.isFakeAccount) {
            repository.accountStore.add(storedAccount)
        } else if (!storedAccount.isDemo) {
            repository.deleteAccount(storedAccount.id.toString())
        }
    }
}
