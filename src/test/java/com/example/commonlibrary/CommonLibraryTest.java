package com.example.commonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.commonlibrary.mode.json2.CommonInfo;
import com.example.commonlibrary.mode.json2.CommonRootBean;
import com.example.commonlibrary.mode.json2.CommonRootBeanU;
import com.example.commonlibrary.mode.json2.Frame_info;
import com.example.commonlibrary.mode.json2.InfoData26;
import com.example.commonlibrary.mode.json2.Post_info;
import com.example.commonlibrary.mode.json2.UserInfo;
import com.example.commonlibrary.utils.CommonJavaUtils;
import com.example.commonlibrary.utils.SpanUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonLibraryTest {

    @Test
    public void limitDouble2RoundsHalfUp() {
        assertEquals("13", CommonJavaUtils.limitDouble2(12.5, 0));
        assertEquals("10", CommonJavaUtils.limitDouble2(9.99, 0));
        assertEquals("12.35", CommonJavaUtils.limitDouble2(12.345, 2));
        assertEquals(12L, Long.parseLong(CommonJavaUtils.limitDouble2(12.345, 0)));
    }

    @Test
    public void azimuthAndSpaceAngle() {
        assertEquals(0.0, CommonJavaUtils.GetAzimuth(0, 0, 1, 0), 1e-9);
        assertEquals(90.0, CommonJavaUtils.GetAzimuth(0, 0, 0, 1), 1e-9);
        assertEquals(270.0, CommonJavaUtils.GetAzimuth(0, 0, 0, -1), 1e-9);
        assertEquals(20.0, CommonJavaUtils.GetSpaceAngle(350, 10), 1e-9);
        assertEquals(180.0, CommonJavaUtils.GetSpaceAngle(0, 180), 1e-9);
    }

    @Test
    public void framesToBuckets() {
        Double[][] points = CommonJavaUtils.testPoint("[[1.5,2.0],[3,4]]");
        assertEquals(2, points.length);
        assertEquals(3.0, points[1][0], 0);

        List<Frame_info> frames = new ArrayList<>();
        Frame_info a = new Frame_info();
        a.setTime_point(1234L);
        Frame_info b = new Frame_info();
        b.setTime_point(5000L);
        b.setIs_ye(1);
        Frame_info c = new Frame_info();
        c.setTime_point(7010L);
        c.setIs_dancer(1);
        frames.add(a);
        frames.add(b);
        frames.add(c);
        HashMap<Integer, Integer> index = CommonJavaUtils.testHashPointList(frames);
        assertEquals(Integer.valueOf(0), index.get(12));
        assertEquals(Integer.valueOf(2), index.get(70));
        HashMap<Integer, Integer> marks = CommonJavaUtils.testHashPointList2(frames);
        assertEquals(Integer.valueOf(0), marks.get(12));
        assertEquals(Integer.valueOf(2), marks.get(50));
        assertEquals(Integer.valueOf(1), marks.get(70));
    }

    @Test
    public void filesAndTokens() throws Exception {
        File dir = Files.createTempDirectory("cju").toFile();
        CommonJavaUtils.writeTxtToFile("one", dir.getPath() + "/sub", "log.txt");
        CommonJavaUtils.writeTxtToFile("two", dir.getPath() + "/sub", "log.txt");
        File log = new File(dir, "sub/log.txt");
        assertEquals("one\r\ntwo\r\n", new String(Files.readAllBytes(log.toPath()), "UTF-8"));
        assertEquals(log.length(), CommonJavaUtils.getFolderSize(dir));
        assertEquals(2, CommonJavaUtils.getBitmapOption(2).inSampleSize);

        List<String> tokens = CommonJavaUtils.getFieldListFromJsonStr("a[x]b[yz]c");
        assertEquals(2, tokens.size());
        assertEquals("yz", tokens.get(1));
        assertEquals("", CommonJavaUtils.getJson(RuntimeEnvironment.getApplication(), "no_such_asset.json"));
    }

    @Test
    public void envelopesParse() {
        CommonRootBean root = JSON.parseObject("{\"result\":true,\"code\":0,\"info\":{\"error\":0,\"data\":[1]}}", CommonRootBean.class);
        assertTrue(root.getResult());
        CommonInfo info = JSON.parseObject(root.getInfo(), CommonInfo.class);
        assertEquals(0, info.getError());
        assertEquals("[1]", info.getData());

        CommonRootBeanU u = JSON.parseObject("{\"info\":{\"data\":\"[]\"}}", CommonRootBeanU.class);
        assertEquals("[]", u.getInfo().getData());

        InfoData26 year = JSON.parseObject("{\"data\":[{\"month\":3,\"day\":[{\"dance_time\":60}]}]}", InfoData26.class);
        assertEquals(3, year.getData().get(0).getMonth());
        assertEquals(60, year.getData().get(0).getDay().get(0).getDance_time());
    }

    @Test
    public void intentModelsSerialize() throws Exception {
        UserInfo user = JSON.parseObject("{\"id\":\"7\",\"username\":\"u\",\"current_date\":{\"year\":\"2024\",\"month\":\"1\",\"day\":\"2\"}}", UserInfo.class);
        Post_info post = new Post_info();
        post.getPic().add("p");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(user);
        out.writeObject(post);
        out.close();
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        UserInfo user2 = (UserInfo) in.readObject();
        Post_info post2 = (Post_info) in.readObject();
        assertEquals("2", user2.getCurrent_date().getDay());
        assertEquals("p", post2.getPic().get(0));
    }

    @Test
    public void spanAndMapper() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        SpanUtil.create().addSection("a").addForeColorSection("bc", 0xff00ff00).showIn(tv);
        assertEquals("abc", tv.getText().toString());

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(0, mapper.getLayoutId("layout/any_0"));
        assertNotNull(mapper.collectDependencies());
        assertFalse(mapper.collectDependencies().isEmpty());
    }
}
