/*
 * Empty interface with no methods; implementers take on no required behaviour.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface EmptyView {
}
