/*
 * Builds a CouponRepository for Koin by resolving its CouponApi dependency from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.CouponApi
import com.pelvavex.mini.model.repo.CouponRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CouponRepositoryDefinition: Function2<Scope, DefinitionParameters, CouponRepository> {
  /**
   * The resolved CouponApi is passed as the repo argument; the parameters are never read.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): CouponRepository = com.pelvavex.mini.model.repo.CouponRepository(
    repo = scope.get<CouponApi>()
  )
}
