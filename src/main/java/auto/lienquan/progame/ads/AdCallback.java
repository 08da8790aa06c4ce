package auto.lienquan.progame.ads;

public interface AdCallback {
  void doNext();
}
