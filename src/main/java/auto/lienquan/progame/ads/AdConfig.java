package auto.lienquan.progame.ads;

public class AdConfig {
  public String admobID;
  public String fanID;
  public String admobTestDeviceHash;
  public String fanTestDeviceHash;
  public boolean showAdmobFirst;
}
