/*
 * Forwards each intent collected from a Flow to the view model's handleUserIntents, one call per
 * emitted value.
 */
package com.cysalor.rx.base.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class CysalorViewModelCollector<UIIntent>(private val viewModel: CysalorViewModel<UIIntent>) :
    FlowCollector<UIIntent> {
    override suspend fun emit(value: UIIntent) {
        viewModel.handleUserIntents(value)
    }
}
