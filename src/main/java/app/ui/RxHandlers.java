/*
 * Two shared instances of one stateless class: a passes an event's toString to a_2.b, and apply
 * casts its argument and returns it unchanged.
 */
package app.ui;

import app.logging.a_2;
import lc.f_2;
import oi.d_2;
import s7.g_2;
import s7.j_2;
import xi.m_2;

public final class RxHandlers implements m_2, f_2 {
  public static final RxHandlers LOGGER = new RxHandlers();
  public static final RxHandlers IDENTITY = new RxHandlers();

  @Override
  public void a(Object it) {
    d_2 event = (d_2) it;
    int mode = DownloadFragment.DEFAULT_MODE;
    a_2.b(event.toString());
  }

  @Override
  public Object apply(Object events) {
    j_2 it = (j_2) events;
    int value = g_2.y;
    return it;
  }
}
