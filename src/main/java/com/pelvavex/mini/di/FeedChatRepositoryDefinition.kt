/*
 * Gives Koin a factory-style function that builds a FeedChatRepository around the FeedChatApi
 * found in the requesting scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.FeedChatApi
import com.pelvavex.mini.model.repo.FeedChatRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FeedChatRepositoryDefinition :
	Function2<Scope, DefinitionParameters, FeedChatRepository> {
	/**
	 * Any passed parameters are dropped; resolution fails when FeedChatApi has no definition.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): FeedChatRepository =
		FeedChatRepository(scope.get<FeedChatApi>())
}
