package yd;

/** The type of SupportUtils.listener. */
public interface t4_2 {
}
