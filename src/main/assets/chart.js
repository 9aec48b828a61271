// Shared by the chart pages: draws whatever data the app hands a page (a JSON text) with ECharts.
// Rows are found in the data (an array, or the first array inside it); the x axis is the first text
// field (time, date, name...), the series are the number fields (or the field named by typeContent).
function parseData(s) {
    var v = s;
    for (var i = 0; i < 2 && typeof v === 'string'; i++) {
        try { v = JSON.parse(v); } catch (e) { break; }
    }
    return v;
}
function isNum(x) { return typeof x === 'number' || (typeof x === 'string' && x !== '' && !isNaN(x)); }
function firstArray(v, depth) {
    if (Array.isArray(v)) return v;
    if (!v || typeof v !== 'object' || depth > 2) return null;
    var keys = Object.keys(v), k, a;
    for (k = 0; k < keys.length; k++) {          // an array of rows first
        a = v[keys[k]];
        if (Array.isArray(a) && a.length && typeof a[0] === 'object') return a;
    }
    for (k = 0; k < keys.length; k++) {
        a = firstArray(v[keys[k]], depth + 1);
        if (a && a.length) return a;
    }
    return null;
}
function chartOption(v, type) {
    var rows = firstArray(v, 0), x = [], series = [];
    if (v && typeof v === 'object' && !Array.isArray(v) && (!rows || typeof rows[0] !== 'object')) {
        // parallel lists: one text list for the x axis, number lists as series
        Object.keys(v).forEach(function (k) {
            var a = v[k];
            if (!Array.isArray(a) || !a.length) return;
            if (a.every(isNum)) series.push({name: k, data: a.map(Number)});
            else if (!x.length) x = a.map(String);
        });
    } else if (rows && rows.length && typeof rows[0] === 'object') {
        var keys = Object.keys(rows[0]);
        var xKey = keys.filter(function (k) { return /^x$|time|date|day|name/i.test(k) && typeof rows[0][k] !== 'object'; })[0]
            || keys.filter(function (k) { return typeof rows[0][k] === 'string' && !isNum(rows[0][k]); })[0];
        var yKeys = v && v.typeContent ? [v.typeContent] : keys.filter(function (k) { return k !== xKey && isNum(rows[0][k]); });
        x = rows.map(function (r, i) { return xKey ? String(r[xKey]) : String(i + 1); });
        yKeys.slice(0, 6).forEach(function (k) {
            series.push({name: (v && v.typeName) || k, data: rows.map(function (r) { return isNum(r[k]) ? Number(r[k]) : null; })});
        });
    } else if (rows && rows.length) {
        series.push({name: '', data: rows.map(Number)});
    }
    if (!series.length) return null;
    if (!x.length) x = series[0].data.map(function (d, i) { return String(i + 1); });
    if (type === 'pie') {
        return {tooltip: {}, series: [{type: 'pie', roseType: 'radius', data: x.map(function (n, i) { return {name: n, value: series[0].data[i]}; })}]};
    }
    return {tooltip: {trigger: 'axis'}, legend: {}, grid: {left: 40, right: 16, bottom: 30},
        xAxis: {type: 'category', data: x}, yAxis: {type: 'value'},
        series: series.map(function (s) { return {type: type, name: s.name, data: s.data}; })};
}
function draw(s, type) {
    var box = document.getElementById('chart');
    var option = chartOption(parseData(s), type || 'line');
    if (!option) { box.innerHTML = '<p style="text-align:center;color:#999">暂无数据</p>'; return; }
    var chart = echarts.getInstanceByDom(box);
    if (!chart) { box.innerHTML = ''; chart = echarts.init(box); }
    chart.setOption(option, true);
}
